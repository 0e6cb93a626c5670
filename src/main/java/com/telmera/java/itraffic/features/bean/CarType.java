package com.telmera.java.itraffic.features.bean;

/**
 * One entry of the car type list in CarTypeDialog; nothing reads its contents yet.
 */
public class CarType {
}

package com.telmera.java.itraffic.features.bean;

/**
 * Reply to the bank card query: the user's one bound card, or no result when none is bound.
 */
public class BankCardListBean extends BaseBean {

    /**
     * Null when no card is bound, so check before reading it.
     */
    private BankCard result;

    public BankCard getResult() {
        return result;
    }

    public static class BankCard {

        private int id;
        private String bankName;
        private String bankAccount;

        public int getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }
    }
}

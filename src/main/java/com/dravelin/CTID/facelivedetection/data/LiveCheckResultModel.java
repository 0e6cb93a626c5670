/*
 * Carries the outcome of one live-detection run: pass flags for liveness and photo quality, a
 * failure reason text, the best face image bytes and a liveness score, each held in a plain field
 * with a getter and setter.
 */
package com.dravelin.CTID.facelivedetection.data;

/**
 * 
 * <活体检测后的结果实体类>
 */
public class LiveCheckResultModel {
	private boolean livePass;// 活体检测结果
	private boolean picQualityPass;// 照片质量检测结果
	private String badReasonString;
	private byte[] bestPicBytes;// 活体aar库返回的最好的一个人脸
	private float score;// 人脸活体分数

	public boolean isLivePass() {
		return livePass;
	}

	public void setLivePass(boolean livePass) {
		this.livePass = livePass;
	}

	public boolean isPicQuliPass() {
		return picQualityPass;
	}

	public void setPicQuliPass(boolean picQualityPass) {
		this.picQualityPass = picQualityPass;
	}

	/**
	 * The stored array itself is returned, not a copy, so a caller's changes to it show up in this
	 * model.
	 */
	public byte[] getBestPicBytes() {
		return bestPicBytes;
	}

	public void setBestPicBytes(byte[] bestPicBytes) {
		this.bestPicBytes = bestPicBytes;
	}

	public String getBadReasonString() {
		return badReasonString;
	}

	public void setBadReasonString(String badReasonString) {
		this.badReasonString = badReasonString;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}
}

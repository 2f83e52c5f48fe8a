package cn.beecloud.entity;

import cn.beecloud.async.BCResult;

/** Stand-in for BeeCloud's refund query result; resultCode 0 means the query was answered. */
public class BCQueryRefundsResult extends BCResult {
    private final int resultCode;
    private final String resultMsg;
    private final int count;

    public BCQueryRefundsResult(int resultCode, String resultMsg, int count) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.count = count;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public int getCount() {
        return count;
    }
}

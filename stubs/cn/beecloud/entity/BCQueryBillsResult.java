package cn.beecloud.entity;

import cn.beecloud.async.BCResult;

import java.util.List;

/** Stand-in for BeeCloud's bill query result; resultCode 0 means the query was answered. */
public class BCQueryBillsResult extends BCResult {
    private final int resultCode;
    private final String resultMsg;
    private final List<BCBillOrder> bills;

    public BCQueryBillsResult(int resultCode, String resultMsg, List<BCBillOrder> bills) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.bills = bills;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<BCBillOrder> getBills() {
        return bills;
    }
}

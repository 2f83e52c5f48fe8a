package cn.beecloud.entity;

/** Stand-in for one BeeCloud bill. */
public class BCBillOrder {
    private final String billNum;
    private final String channel;
    private final Integer totalFee;
    private final boolean payResult;

    public BCBillOrder(String billNum, String channel, Integer totalFee, boolean payResult) {
        this.billNum = billNum;
        this.channel = channel;
        this.totalFee = totalFee;
        this.payResult = payResult;
    }

    public String getBillNum() {
        return billNum;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public Boolean getPayResult() {
        return payResult;
    }
}

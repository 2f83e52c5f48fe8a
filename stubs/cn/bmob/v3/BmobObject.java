package cn.bmob.v3;

/** Stand-in for a Bmob cloud table row. */
public class BmobObject {
    private String tableName;

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }
}

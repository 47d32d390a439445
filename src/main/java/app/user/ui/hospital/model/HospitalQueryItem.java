/*
 * Holds one hospital result row's display strings, read by HospitalResultAdapter.
 */
package app.user.ui.hospital.model;

/**
 * 医院查询条目信息封装类
 */
public class HospitalQueryItem {

    //医院名称
    public String name;

    //医院地址
    public String address;

    //距离信息
    public String distance;

    public String remark;
}

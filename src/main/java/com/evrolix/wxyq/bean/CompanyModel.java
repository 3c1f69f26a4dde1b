/*
 * Read-only holder of a company's system type, with a single getter.
 */
package com.evrolix.wxyq.bean;

/**
 * 公司信息，systemType 决定文章、预警、境外接口所在的系统
 */
public class CompanyModel {

    private int systemType;

    public int getSystemType() {
        return systemType;
    }
}

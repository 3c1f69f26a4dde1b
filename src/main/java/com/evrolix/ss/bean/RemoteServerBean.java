package com.evrolix.ss.bean;

import java.io.Serializable;

/**
 * 一台 shadowsocks 代理服务器：加密方式、密码、地址、端口
 */
public class RemoteServerBean implements Serializable {
    private String method;
    private String password;
    private String host;
    private String port;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}

/*
 * Builds the login request body: a Condition holding four credential strings is wrapped in this
 * object and serialised by Gson into nested JSON.
 */
package com.evrolix.wxyq.http.params;

import com.google.gson.Gson;

/**
 * 登录参数，以 JSON 形式作为 post_data 发送：{"condition":{"loginName":"","password":"","imei":"","mac":""}}
 */
public class LoginParams {

    private Condition condition;

    public LoginParams(Condition condition) {
        this.condition = condition;
    }

    public String toJson() {
        // Gson reads the private fields by reflection, so field names become the JSON keys, and
        // fields left null are omitted by default.
        return new Gson().toJson(this);
    }

    public static class Condition {
        private String loginName;
        private String password;
        private String imei;
        private String mac;

        public Condition(String loginName, String password, String imei, String mac) {
            this.loginName = loginName;
            this.password = password;
            this.imei = imei;
            this.mac = mac;
        }
    }
}

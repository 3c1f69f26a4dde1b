/*
 * Nested read-only model of a login reply. The top level carries the status and the permission
 * markers as strings, and InfoBean holds the account, its access group, menu feature codes and
 * access-point codes in nested types. Only InfoBean's userCenterType and systemType have setters,
 * so they are the only values that can change once the object is built.
 */
package com.evrolix.wxyq.bean;

import java.util.List;

/**
 * 登录返回的用户信息，status 为 "1" 时登录成功；appid、imei、mac、role 为 "-1" 时分别表示应用、设备、用户没有权限
 */
public class UserInfoModel {

    private String status;
    /**
     * appid, imei, mac and role are strings, so the "-1" marker has to be matched as text; an
     * unset field stays null.
     */
    private String appid;
    private String imei;
    private String mac;
    private String role;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public String getAppid() {
        return appid;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getRole() {
        return role;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Account details of the logged-in user; nothing here initialises the object or list fields,
     * so each may be null when the reply lacks it.
     */
    public static class InfoBean {
        private String id;
        private String loginname;
        private String password;
        private String name;
        private String ukey;
        private String companyid;
        private String currentcompanyid;
        private String remark;
        private AclBean acl;
        /**
         * Each menu entry wraps a companymenu whose featurecode names one feature, so reaching a
         * code takes two getters per entry.
         */
        private List<MenuBean> menu;
        /**
         * Each access point is read the same way, through accesspointencode on the entry.
         */
        private List<AccesspointBean> accesspoint;
        /**
         * 以下两项由客户端设置：用户中心类型（60 旧 / 120 新）、公司所属系统类型
         */
        private int userCenterType;
        /**
         * Both ints read as 0 until the matching setter runs, so 0 means the client has not set
         * the value yet.
         */
        private int systemType;

        public String getId() {
            return id;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getPassword() {
            return password;
        }

        public String getName() {
            return name;
        }

        public String getUkey() {
            return ukey;
        }

        public String getCompanyid() {
            return companyid;
        }

        public String getCurrentcompanyid() {
            return currentcompanyid;
        }

        public String getRemark() {
            return remark;
        }

        public AclBean getAcl() {
            return acl;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public List<AccesspointBean> getAccesspoint() {
            return accesspoint;
        }

        public int getUserCenterType() {
            return userCenterType;
        }

        public void setUserCenterType(int userCenterType) {
            this.userCenterType = userCenterType;
        }

        public int getSystemType() {
            return systemType;
        }

        public void setSystemType(int systemType) {
            this.systemType = systemType;
        }

        /**
         * Access-control wrapper: getAcl().getGroup() yields the group's levelid and name, and
         * either step returns null when that field was not filled.
         */
        public static class AclBean {
            private GroupBean group;

            public GroupBean getGroup() {
                return group;
            }

            public static class GroupBean {
                private String levelid;
                private String name;

                public String getLevelid() {
                    return levelid;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class MenuBean {
            private CompanymenuBean companymenu;

            public CompanymenuBean getCompanymenu() {
                return companymenu;
            }

            public static class CompanymenuBean {
                private String featurecode;

                public String getFeaturecode() {
                    return featurecode;
                }
            }
        }

        public static class AccesspointBean {
            private String accesspointencode;

            public String getAccesspointencode() {
                return accesspointencode;
            }
        }
    }
}

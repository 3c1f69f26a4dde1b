/*
 * Holds an alert contact directory as a three-level tree: a MsgContactModel holds a list of
 * groups, and each group holds a list of users. Every level is Parcelable, so the whole tree can
 * be passed between Android components in an Intent or Bundle. Each level writes its fields into
 * the Parcel in a fixed order. It rebuilds itself through a protected Parcel constructor that
 * reads them back in exactly that order, reached through its static CREATOR. The outer list is
 * written as generic values, while the group and user lists use the typed-list calls, so the
 * levels treat a null list differently.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 警报信息---通讯录(对象)
 *
 */
public class MsgContactModel implements Parcelable {

    /**
     * Top of the tree. It is null on an object made with the no-arg constructor until setGroups is
     * called, but never null on an object rebuilt from a Parcel.
     */
    private List<GroupsModel> groups;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing groups through the
     * returned list changes this model directly.
     */
    public List<GroupsModel> getGroups() {
        return groups;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here too.
     */
    public void setGroups(List<GroupsModel> groups) {
        this.groups = groups;
    }


    public MsgContactModel() {
    }

    /**
     * Returns 0 because no level of this tree writes file descriptors into the Parcel; the nested
     * classes do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each element through writeValue, which records the
        // element's class name before calling that GroupsModel's own writeToParcel, so each
        // group's users are written as part of it. A null list is written as a size of -1.
        dest.writeList(this.groups);
    }

    /**
     * The list is allocated before reading, so groups is never null after unparcelling: a list
     * that was null when written comes back as an empty ArrayList.
     */
    protected MsgContactModel(Parcel in) {
        this.groups = new ArrayList<GroupsModel>();
        // The GroupsModel class loader is needed so that the class name stored by writeValue can
        // be resolved and each element rebuilt through GroupsModel.CREATOR.
        in.readList(this.groups, GroupsModel.class.getClassLoader());
    }

    /**
     * The Android framework looks up this public static final CREATOR field by name to rebuild a
     * MsgContactModel from a Parcel, for example when an Intent extra is read back.
     */
    public static final Parcelable.Creator<MsgContactModel> CREATOR = new Parcelable.Creator<MsgContactModel>() {
        @Override
        public MsgContactModel createFromParcel(Parcel source) {
            return new MsgContactModel(source);
        }

        @Override
        public MsgContactModel[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null; the framework
            // fills them when reading an array of these models.
            return new MsgContactModel[size];
        }
    };



    /**
     * One group in the directory: its string attributes, the users in it and a selection flag. It
     * is static, so it can be built without an enclosing MsgContactModel, which its static CREATOR
     * requires.
     */
    public static class GroupsModel implements Parcelable {
        /**
         * All attributes are kept as strings exactly as set, including id, parentid and order. Any
         * ordering done on them directly is textual: "10" sorts before "9" unless the values are
         * parsed first.
         */
        private String remark;
        private String name;
        private String companyid;
        private String levelid;
        private String id;
        private String parentid;
        private String order;
        private String addon;
        /**
         * Starts as false and is carried through the Parcel as one byte, so a selection made in
         * one component survives into the copy rebuilt in another.
         */
        private boolean isSelect;//是否选中

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Members of this group. Unlike the outer groups list, a null users list stays null across
         * a Parcel round trip, because writeTypedList and createTypedArrayList preserve null.
         * Callers must check for null before iterating.
         */
        private List<UsersModel> users;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getLevelid() {
            return levelid;
        }

        public void setLevelid(String levelid) {
            this.levelid = levelid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getAddon() {
            return addon;
        }

        public void setAddon(String addon) {
            this.addon = addon;
        }

        /**
         * Returns the stored reference, not a copy; edits through it change this group.
         */
        public List<UsersModel> getUsers() {
            return users;
        }

        /**
         * Stores the caller's list reference as is; no copy is made.
         */
        public void setUsers(List<UsersModel> users) {
            this.users = users;
        }

        /**
         * Leaves every string null, users null and isSelect false until the setters fill them.
         */
        public GroupsModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is the wire layout: eight strings, then the users list, then the
         * selection byte. The Parcel constructor must read the same types in the same sequence.
         * Adding or moving a field on only one side shifts every later read, so values land in the
         * wrong fields or the read fails.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.remark);
            dest.writeString(this.name);
            dest.writeString(this.companyid);
            dest.writeString(this.levelid);
            dest.writeString(this.id);
            dest.writeString(this.parentid);
            dest.writeString(this.order);
            dest.writeString(this.addon);
            // writeTypedList writes the size and then each user's fields directly, without a class
            // name. Reading them back therefore needs UsersModel.CREATOR rather than a class
            // loader. A null list is written as -1.
            dest.writeTypedList(this.users);
            // True is stored as byte 1 and false as 0. The constructor treats any non-zero byte as
            // true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        /**
         * Reached only through CREATOR. Each read consumes the next value written by
         * writeToParcel, so the statement order here is significant.
         */
        protected GroupsModel(Parcel in) {
            this.remark = in.readString();
            this.name = in.readString();
            this.companyid = in.readString();
            this.levelid = in.readString();
            this.id = in.readString();
            this.parentid = in.readString();
            this.order = in.readString();
            this.addon = in.readString();
            // Yields null when the list was written as null. Otherwise it yields a new ArrayList
            // filled by calling UsersModel.CREATOR once per written entry.
            this.users = in.createTypedArrayList(UsersModel.CREATOR);
            this.isSelect = in.readByte() != 0;
        }

        /**
         * Used by the framework, through the class loader passed in MsgContactModel's constructor,
         * to rebuild each group written by writeList.
         */
        public static final Creator<GroupsModel> CREATOR = new Creator<GroupsModel>() {
            @Override
            public GroupsModel createFromParcel(Parcel source) {
                return new GroupsModel(source);
            }

            @Override
            public GroupsModel[] newArray(int size) {
                return new GroupsModel[size];
            }
        };


        /**
         * One user within a group: a flat record of string attributes plus a selection flag.
         * Because it is nested static inside GroupsModel, code outside the file names it
         * MsgContactModel.GroupsModel.UsersModel.
         */
        public static class UsersModel implements Parcelable {
            /**
             * Every attribute is a String that may be null. writeString and readString carry null
             * through a Parcel unchanged, so no field needs a default before parcelling.
             */
            private String loginname;
            private String adduser;
            private String ip;
            private String updateon;
            private String sex;
            private String ukey;
            private String telno;
            private String id;
            private String city;
            private String isstop;
            private String nickname;
            private String iaguid;
            private String ipadkey;
            private String name;
            private String msn;
            private String ispay;
            private String groupid;
            private String email_bak;
            private String province;
            private String apadkey;
            private String isadmin;
            private String birthday;
            private String address;
            private String imei;
            private String password;
            private String isvip;
            private String machinekey;
            private String addon;
            private String qq;
            private String remark;
            private String last;
            private String mobilephone;
            private String mobile;
            private String iphonekey;
            private String mac;
            private String email;
            private String companyid;
            private String iostoken;
            private String order;
            private String headimg;
            private String country;
            private String deleted;
            /**
             * Starts as false, independently of the enclosing group's own flag; the two flags are
             * never synchronised by this class.
             */
            private boolean isSelect;//是否选中

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getLoginname() {
                return loginname;
            }

            public void setLoginname(String loginname) {
                this.loginname = loginname;
            }

            public String getAdduser() {
                return adduser;
            }

            public void setAdduser(String adduser) {
                this.adduser = adduser;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getUpdateon() {
                return updateon;
            }

            public void setUpdateon(String updateon) {
                this.updateon = updateon;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getUkey() {
                return ukey;
            }

            public void setUkey(String ukey) {
                this.ukey = ukey;
            }

            public String getTelno() {
                return telno;
            }

            public void setTelno(String telno) {
                this.telno = telno;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getIsstop() {
                return isstop;
            }

            public void setIsstop(String isstop) {
                this.isstop = isstop;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getIaguid() {
                return iaguid;
            }

            public void setIaguid(String iaguid) {
                this.iaguid = iaguid;
            }

            public String getIpadkey() {
                return ipadkey;
            }

            public void setIpadkey(String ipadkey) {
                this.ipadkey = ipadkey;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMsn() {
                return msn;
            }

            public void setMsn(String msn) {
                this.msn = msn;
            }

            public String getIspay() {
                return ispay;
            }

            public void setIspay(String ispay) {
                this.ispay = ispay;
            }

            public String getGroupid() {
                return groupid;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public String getEmail_bak() {
                return email_bak;
            }

            public void setEmail_bak(String email_bak) {
                this.email_bak = email_bak;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getApadkey() {
                return apadkey;
            }

            public void setApadkey(String apadkey) {
                this.apadkey = apadkey;
            }

            public String getIsadmin() {
                return isadmin;
            }

            public void setIsadmin(String isadmin) {
                this.isadmin = isadmin;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getIsvip() {
                return isvip;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public String getMachinekey() {
                return machinekey;
            }

            public void setMachinekey(String machinekey) {
                this.machinekey = machinekey;
            }

            public String getAddon() {
                return addon;
            }

            public void setAddon(String addon) {
                this.addon = addon;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getLast() {
                return last;
            }

            public void setLast(String last) {
                this.last = last;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIphonekey() {
                return iphonekey;
            }

            public void setIphonekey(String iphonekey) {
                this.iphonekey = iphonekey;
            }

            public String getMac() {
                return mac;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getCompanyid() {
                return companyid;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public String getIostoken() {
                return iostoken;
            }

            public void setIostoken(String iostoken) {
                this.iostoken = iostoken;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getDeleted() {
                return deleted;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }


            /**
             * Leaves every attribute null and isSelect false until filled through the setters.
             */
            public UsersModel() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 42 strings followed by the selection byte. This count and order form the
             * layout the Parcel constructor reads, so a new field must be inserted at the same
             * position on both sides.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.loginname);
                dest.writeString(this.adduser);
                dest.writeString(this.ip);
                dest.writeString(this.updateon);
                dest.writeString(this.sex);
                dest.writeString(this.ukey);
                dest.writeString(this.telno);
                dest.writeString(this.id);
                dest.writeString(this.city);
                dest.writeString(this.isstop);
                dest.writeString(this.nickname);
                dest.writeString(this.iaguid);
                dest.writeString(this.ipadkey);
                dest.writeString(this.name);
                dest.writeString(this.msn);
                dest.writeString(this.ispay);
                dest.writeString(this.groupid);
                dest.writeString(this.email_bak);
                dest.writeString(this.province);
                dest.writeString(this.apadkey);
                dest.writeString(this.isadmin);
                dest.writeString(this.birthday);
                dest.writeString(this.address);
                dest.writeString(this.imei);
                dest.writeString(this.password);
                dest.writeString(this.isvip);
                dest.writeString(this.machinekey);
                dest.writeString(this.addon);
                dest.writeString(this.qq);
                dest.writeString(this.remark);
                dest.writeString(this.last);
                dest.writeString(this.mobilephone);
                dest.writeString(this.mobile);
                dest.writeString(this.iphonekey);
                dest.writeString(this.mac);
                dest.writeString(this.email);
                dest.writeString(this.companyid);
                dest.writeString(this.iostoken);
                dest.writeString(this.order);
                dest.writeString(this.headimg);
                dest.writeString(this.country);
                dest.writeString(this.deleted);
                // The selection byte is written last, after all 42 strings, and must stay last in
                // the constructor as well.
                dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            }

            /**
             * Mirrors writeToParcel string for string. If one side drops or moves a field, each
             * later field takes its neighbour's value, and isSelect ends up reading a byte out of
             * string data.
             */
            protected UsersModel(Parcel in) {
                this.loginname = in.readString();
                this.adduser = in.readString();
                this.ip = in.readString();
                this.updateon = in.readString();
                this.sex = in.readString();
                this.ukey = in.readString();
                this.telno = in.readString();
                this.id = in.readString();
                this.city = in.readString();
                this.isstop = in.readString();
                this.nickname = in.readString();
                this.iaguid = in.readString();
                this.ipadkey = in.readString();
                this.name = in.readString();
                this.msn = in.readString();
                this.ispay = in.readString();
                this.groupid = in.readString();
                this.email_bak = in.readString();
                this.province = in.readString();
                this.apadkey = in.readString();
                this.isadmin = in.readString();
                this.birthday = in.readString();
                this.address = in.readString();
                this.imei = in.readString();
                this.password = in.readString();
                this.isvip = in.readString();
                this.machinekey = in.readString();
                this.addon = in.readString();
                this.qq = in.readString();
                this.remark = in.readString();
                this.last = in.readString();
                this.mobilephone = in.readString();
                this.mobile = in.readString();
                this.iphonekey = in.readString();
                this.mac = in.readString();
                this.email = in.readString();
                this.companyid = in.readString();
                this.iostoken = in.readString();
                this.order = in.readString();
                this.headimg = in.readString();
                this.country = in.readString();
                this.deleted = in.readString();
                this.isSelect = in.readByte() != 0;
            }

            /**
             * Passed to createTypedArrayList in GroupsModel's constructor, which calls
             * createFromParcel once per user in the list.
             */
            public static final Creator<UsersModel> CREATOR = new Creator<UsersModel>() {
                @Override
                public UsersModel createFromParcel(Parcel source) {
                    return new UsersModel(source);
                }

                @Override
                public UsersModel[] newArray(int size) {
                    return new UsersModel[size];
                }
            };
        }
    }
}

/*
 * Carries one alert message, with its push, author, source, reply and receiver details, and moves
 * it between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor walk the fields in the same fixed order. That order mixes ints, strings, a boolean
 * stored as a byte and a typed list of ReceiverModel entries. The static CREATOR objects link the
 * framework to those constructors. ReceiverModel also carries a Gson SerializedName, so one of its
 * fields maps to a JSON key that differs from its Java name.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 警报信息
 *
 */
public class MsgWarnModel implements Parcelable{

    /**
     * status, type and info_type are primitive ints, so an unset value is 0 rather than null; the
     * other scalar fields are strings and may be null.
     */
    private int status;
    private String push_time;
    private String ref_infoid;
    private String pusher;
    private String id;
    private String title;
    private String pusher_name;
    private String source_url;
    private String content;
    private String source;
    private String author_name;
    private String images;
    private String sort_time;
    private String author_id;
    /**
     * Separate from id: each is stored and parcelled on its own, and neither is derived from the
     * other here.
     */
    private String _id;
    private int type;
    /**
     * Starts as false and is parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean reply_status;
    /**
     * May be null. The getter and setter pass this exact list reference in and out, so edits
     * through either side change this model.
     */
    private List<ReceiverModel> receiver;
    private String reply_time;
    private String replyer_name;
    private String ref_id;
    private int info_type;
    private String info_id;
    private String replyId;
    private String replyer_id;
    private String replye_name;
    private String reply_content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getRef_infoid() {
        return ref_infoid;
    }

    public void setRef_infoid(String ref_infoid) {
        this.ref_infoid = ref_infoid;
    }

    public String getPusher() {
        return pusher;
    }

    public void setPusher(String pusher) {
        this.pusher = pusher;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPusher_name() {
        return pusher_name;
    }

    public void setPusher_name(String pusher_name) {
        this.pusher_name = pusher_name;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getSort_time() {
        return sort_time;
    }

    public void setSort_time(String sort_time) {
        this.sort_time = sort_time;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isReply_status() {
        return reply_status;
    }

    public void setReply_status(boolean reply_status) {
        this.reply_status = reply_status;
    }

    public List<ReceiverModel> getReceiver() {
        return receiver;
    }

    public void setReceiver(List<ReceiverModel> receiver) {
        this.receiver = receiver;
    }

    public String getReply_time() {
        return reply_time;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }

    public String getReplyer_name() {
        return replyer_name;
    }

    public void setReplyer_name(String replyer_name) {
        this.replyer_name = replyer_name;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyer_id() {
        return replyer_id;
    }

    public void setReplyer_id(String replyer_id) {
        this.replyer_id = replyer_id;
    }

    public String getReplye_name() {
        return replye_name;
    }

    public void setReplye_name(String replye_name) {
        this.replye_name = replye_name;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }


    /**
     * Leaves strings and the receiver list null, ints at 0 and reply_status false.
     */
    public MsgWarnModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout order: status int, fourteen strings, type int, reply_status byte, receiver list,
     * three strings, info_type int, five strings. The constructor must read the same types in the
     * same order. Reading an int where a string was written, for example, misaligns every field
     * after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.push_time);
        dest.writeString(this.ref_infoid);
        dest.writeString(this.pusher);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.pusher_name);
        dest.writeString(this.source_url);
        dest.writeString(this.content);
        dest.writeString(this.source);
        dest.writeString(this.author_name);
        dest.writeString(this.images);
        dest.writeString(this.sort_time);
        dest.writeString(this.author_id);
        dest.writeString(this._id);
        dest.writeInt(this.type);
        dest.writeByte(this.reply_status ? (byte) 1 : (byte) 0);
        // Each receiver is written by its own writeToParcel with no class name, so the reader must
        // use ReceiverModel.CREATOR. A null list is written as -1 and comes back as null.
        dest.writeTypedList(this.receiver);
        dest.writeString(this.reply_time);
        dest.writeString(this.replyer_name);
        dest.writeString(this.ref_id);
        dest.writeInt(this.info_type);
        dest.writeString(this.info_id);
        dest.writeString(this.replyId);
        dest.writeString(this.replyer_id);
        dest.writeString(this.replye_name);
        dest.writeString(this.reply_content);
    }

    /**
     * Reached through CREATOR; each read consumes the next value that writeToParcel wrote, so
     * statements cannot be reordered independently.
     */
    protected MsgWarnModel(Parcel in) {
        this.status = in.readInt();
        this.push_time = in.readString();
        this.ref_infoid = in.readString();
        this.pusher = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.pusher_name = in.readString();
        this.source_url = in.readString();
        this.content = in.readString();
        this.source = in.readString();
        this.author_name = in.readString();
        this.images = in.readString();
        this.sort_time = in.readString();
        this.author_id = in.readString();
        this._id = in.readString();
        this.type = in.readInt();
        // Any non-zero byte reads as true.
        this.reply_status = in.readByte() != 0;
        // Returns null if the list was written as null, otherwise a new ArrayList built by calling
        // ReceiverModel.CREATOR once per entry.
        this.receiver = in.createTypedArrayList(ReceiverModel.CREATOR);
        this.reply_time = in.readString();
        this.replyer_name = in.readString();
        this.ref_id = in.readString();
        this.info_type = in.readInt();
        this.info_id = in.readString();
        this.replyId = in.readString();
        this.replyer_id = in.readString();
        this.replye_name = in.readString();
        this.reply_content = in.readString();
    }

    public static final Creator<MsgWarnModel> CREATOR = new Creator<MsgWarnModel>() {
        @Override
        public MsgWarnModel createFromParcel(Parcel source) {
            return new MsgWarnModel(source);
        }

        @Override
        public MsgWarnModel[] newArray(int size) {
            return new MsgWarnModel[size];
        }
    };

    /**
     * One receiver entry of an alert: an int value, an order string and a name, parcelled on its
     * own so it can sit in a typed list.
     */
    public static class ReceiverModel implements Parcelable {
        /**
         * Gson reads and writes this field under the JSON key in the annotation rather than under
         * "value"; if a payload lacks that key, the int stays 0. Parcelling ignores the annotation
         * and writes the field as a plain int.
         */
        @SerializedName("5236b24996948a2168b3fdfc")
        private int value;
        private String order;
        private String name;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }


        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the int first, then order and name. The Parcel constructor reads them back in
         * that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.value);
            dest.writeString(this.order);
            dest.writeString(this.name);
        }

        public ReceiverModel() {
        }

        protected ReceiverModel(Parcel in) {
            this.value = in.readInt();
            this.order = in.readString();
            this.name = in.readString();
        }

        /**
         * Passed to createTypedArrayList in MsgWarnModel's constructor to rebuild each receiver.
         */
        public static final Parcelable.Creator<ReceiverModel> CREATOR = new Parcelable.Creator<ReceiverModel>() {
            @Override
            public ReceiverModel createFromParcel(Parcel source) {
                return new ReceiverModel(source);
            }

            @Override
            public ReceiverModel[] newArray(int size) {
                return new ReceiverModel[size];
            }
        };
    }
}

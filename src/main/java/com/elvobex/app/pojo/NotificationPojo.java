/*
 * Gson fills this by field name from the call's JSON answer. data holds one Data entry, with a
 * title and a message, per notification. A field missing from the JSON stays null: for example, an
 * answer with status "0" and only a msg leaves data null.
 */
package com.elvobex.app.pojo;

import java.util.List;

/**
 * The server's answer to call 10010, read with Gson.
 */
public class NotificationPojo {

    private String status;
    private String msg;
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String title;
        private String message;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }
}

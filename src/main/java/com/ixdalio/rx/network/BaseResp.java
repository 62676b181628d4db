package com.ixdalio.rx.network;

/**
 * The frame of every reply: status 0 is a success; any other status comes with a message that says why.
 */
public class BaseResp {
    private int status;
    private String message = "";

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

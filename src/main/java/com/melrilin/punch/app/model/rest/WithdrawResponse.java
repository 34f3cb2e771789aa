package com.melrilin.punch.app.model.rest;

/**
 * The server's answer to a withdrawal: code 0 and its message.
 */
public class WithdrawResponse {
    public int code;
    public String msg;
}

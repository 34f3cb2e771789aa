package com.melrilin.punch.app.model.rest.obj;

/**
 * The signed-in user. avatarInfo describes the avatar at avatarUrl, when there is one.
 */
public class UserInfo {
    public String userId;
    public String name;
    public String avatarUrl;
    public String avatarInfo;

    public UserInfo(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }
}

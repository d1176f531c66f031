/*
 * Holds an account string and a password string as a serializable pair, so the object can go
 * wherever Java serialization is needed; both fields stay null until set.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class LoginUserBean implements Serializable {

    private String Account;
    private String Password;

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }
}

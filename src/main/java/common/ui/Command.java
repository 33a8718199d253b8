/*
 * Bundles a name, an integer code and a Callback listener behind plain getters and setters. The
 * constructor sets only the name and the listener, so the code stays 0 until setCode is called.
 */
package common.ui;

import androidx.annotation.NonNull;

public class Command {
    public String name;
    public int code;
    public Callback listener;

    public Command(@NonNull String name, @NonNull Callback listener) {
        this.name = name;
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Callback getListener() {
        return listener;
    }
}

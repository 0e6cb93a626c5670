// Stand-in for the android-pc framework's ResponseEntity (a jar-only library, no Maven artifact):
// a FastHttp answer: status (0 answered, 1 failed), the request's key and the body.
package com.android.pc.ioc.internet;

public class ResponseEntity {
    final int status;
    final int key;
    final String content;

    ResponseEntity(int status, int key, String content) {
        this.status = status;
        this.key = key;
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public int getKey() {
        return key;
    }

    public String getContentAsString() {
        return content;
    }
}

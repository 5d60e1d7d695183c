/*
 * Unchecked exception whose message embeds the id, so 42 gives "user id:42 not found!".
 */
package com.company.security.service.user.exception;

public class UserNotFoundException extends RuntimeException {
    public UserNotFoundException(Long userId) {
        super(String.format("user id:%s not found!", userId));
    }
}

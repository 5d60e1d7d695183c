// Stand-in for the aion framework: signs a JWT for a principal under a key made at start.
package com.company.aion.security;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import java.security.SecureRandom;

public final class TokenService {

    private static final Algorithm ALGORITHM = Algorithm.HMAC256(SecureRandom.getSeed(32));

    private TokenService() {
    }

    public static String create(UserPrincipal principal) {
        return JWT.create()
            .withSubject(principal.getName())
            .withClaim("tenant", principal.getTenantId())
            .sign(ALGORITHM);
    }
}

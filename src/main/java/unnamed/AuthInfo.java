/*
 * Value holder for storage credentials and a target location: access key, secret key, session
 * token, region, bucket and endpoint. It offers field-by-field equality, a matching hash and a
 * string form.
 */
package unnamed;

public class AuthInfo {
    /**
     * All fields are public and mutable; accessKey, region and sessionToken have no setter here,
     * so they can only be assigned directly, while bucket, secretKey and endpoint also have
     * setters.
     */
    public String accessKey;
    public String bucket;
    public String endpoint;
    public String region;
    public String secretKey;
    public String sessionToken;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthInfo)) {
            return false;
        }
        AuthInfo other = (AuthInfo) obj;
        // The canEqual handshake keeps equality symmetric: a subclass that overrides canEqual to
        // reject plain AuthInfo makes the comparison fail in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are compared in the order accessKey, secretKey, region, sessionToken, bucket,
        // endpoint; two nulls count as equal, null against non-null does not, and the first
        // mismatch returns false.
        String accessKey2 = getAccessKey();
        String accessKey3 = other.getAccessKey();
        if (accessKey2 == null) {
            if (accessKey3 != null) {
                return false;
            }
        } else if (!accessKey2.equals(accessKey3)) {
            return false;
        }
        String secretKey2 = getSecretKey();
        String secretKey3 = other.getSecretKey();
        if (secretKey2 == null) {
            if (secretKey3 != null) {
                return false;
            }
        } else if (!secretKey2.equals(secretKey3)) {
            return false;
        }
        String region2 = getRegion();
        String region3 = other.getRegion();
        if (region2 == null) {
            if (region3 != null) {
                return false;
            }
        } else if (!region2.equals(region3)) {
            return false;
        }
        String sessionToken2 = getSessionToken();
        String sessionToken3 = other.getSessionToken();
        if (sessionToken2 == null) {
            if (sessionToken3 != null) {
                return false;
            }
        } else if (!sessionToken2.equals(sessionToken3)) {
            return false;
        }
        String bucket2 = getBucket();
        String bucket3 = other.getBucket();
        if (bucket2 == null) {
            if (bucket3 != null) {
                return false;
            }
        } else if (!bucket2.equals(bucket3)) {
            return false;
        }
        String endpoint2 = getEndpoint();
        String endpoint3 = other.getEndpoint();
        if (endpoint2 == null) {
            if (endpoint3 != null) {
                return false;
            }
        } else if (!endpoint2.equals(endpoint3)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields in the same order as equals, so equal objects get equal
        // hashes; a null field contributes 43 and each step multiplies by 59. For an all-null
        // instance: 43 + 59 = 102, then 102 * 59 + 43 = 6061, and so on, with later steps wrapping
        // on int overflow.
        String $accessKey = getAccessKey();
        int result = ($accessKey == null ? 43 : $accessKey.hashCode()) + 59;
        String $secretKey = getSecretKey();
        int result2 = (result * 59) + ($secretKey == null ? 43 : $secretKey.hashCode());
        String $region = getRegion();
        int result3 = (result2 * 59) + ($region == null ? 43 : $region.hashCode());
        String $sessionToken = getSessionToken();
        int result4 = (result3 * 59) + ($sessionToken == null ? 43 : $sessionToken.hashCode());
        String $bucket = getBucket();
        int result5 = (result4 * 59) + ($bucket == null ? 43 : $bucket.hashCode());
        String $endpoint = getEndpoint();
        return (result5 * 59) + ($endpoint == null ? 43 : $endpoint.hashCode());
    }

    @Override
    public String toString() {
        // Interleaves decoded label fragments with the six field values in the order accessKey,
        // secretKey, region, sessionToken, bucket, endpoint; a null field prints as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getAccessKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSecretKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRegion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionToken()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBucket()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEndpoint()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * True for any AuthInfo, subclasses included; equals calls it on the other object, not on this
     * one.
     */
    public boolean canEqual(Object other) {
        return other instanceof AuthInfo;
    }

    public String getSecretKey() {
        return this.secretKey;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getAccessKey() {
        return this.accessKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getBucket() {
        return this.bucket;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    public String getRegion() {
        return this.region;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}

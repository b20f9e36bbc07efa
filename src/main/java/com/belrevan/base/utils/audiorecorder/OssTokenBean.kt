package com.belrevan.base.utils.audiorecorder

/** The temporary (STS) credentials and endpoint of the object storage uploads go to. */
class OssTokenBean {
    /**
     * These stay as empty strings, not null, until the answer fills them.
     */
    var endpoint: String = ""
    var accessKeyId: String = ""
    var accessKeySecret: String = ""
    var securityToken: String = ""
}

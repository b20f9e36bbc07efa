package com.wo.config.bean

/** One scheduled push of the push config: its text, daily time window ("HH:mm") and show limits. */
class PushConfig {
    var id: Int = 0
    var type: String = ""
    var style: Int = 0
    var title: String = ""
    var text: String = ""
    var imageUrl: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var showTimes: Int = 0
    var showInterval: Int = 0
    var newProtectTime: Int = 0

    /**
     * Prints only id, type, text and the time window. Title, image and limits are left out.
     */
    override fun toString() = "PushConfig(id=$id, type=$type, text=$text, $startTime-$endTime)"
}

/*
 * Both functions pass a value to AppLog under a log key.
 */
package unnamed

fun forwardString(value: String, logKey: String) {
    AppLog.log(logKey, value)
}
fun forwardValue(value:String,logKey:String = StringDecoder.decode(byteArrayOf(),byteArrayOf())){
    AppLog.log(logKey, value)
}

package unnamed

fun forwardString(value: String, logKey: String) {
    Logger2.log(logKey, value)
}
fun forwardValue(value:String,logKey:String = StringDecoder.decode(byteArrayOf(),byteArrayOf())){
    Logger2.log(logKey, value)
}

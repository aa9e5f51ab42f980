package jp.ellanix.client.play

/**
 * Creates the PlayConnect a PaymentsClient uses.
 */
fun interface PlayConnectProvider {
    fun create(): PlayConnect
}

/*
 * Callback that receives one message string at a time.
 */
package app.listener

interface MessageListener {
    fun onMessage(message: String)
}

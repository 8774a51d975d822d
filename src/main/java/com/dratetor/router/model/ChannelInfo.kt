package com.dratetor.router.model

/**
 * The account the channel has signed in.
 */
class ChannelInfo(
    val uid: String,
    val token: String
)

package com.dratetor.router.helper

object CollectionHelper {
    fun doGAIDTask() {
    }
}

package com.elvalia.japperlib.data

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}

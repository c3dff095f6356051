package com.bribevan.dialer.datasource.remote.provider

const val RESERVE_IP_ADDRESS = "http://reserve.example/backup/"
const val MAIN_IP_ADDRESS = "https://main.example/api/"
const val RESERVE_IP_ADDRESS64 = "http://reserve.example/"
const val MAIN_IP_ADDRESS64 = "https://main.example/"

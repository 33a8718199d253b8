package com.sdk.address.address

/**
 * The address picker could not do what was asked.
 */
class AddressException(message: String) : Exception(message)

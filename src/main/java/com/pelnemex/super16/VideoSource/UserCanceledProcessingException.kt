package com.pelnemex.super16.VideoSource

import java.util.concurrent.CancellationException

/**
 * This exception should be thrown when a user chooses to cancel processing
 * midway.
 */
class UserCanceledProcessingException : CancellationException()

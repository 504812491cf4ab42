/*
 * IgnoreExtraProperties: marks a document model whose unknown document keys toObject skips (the
 * stand-in's toObject always skips them).
 */
package com.google.firebase.firestore

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties

package jp.ellanix.client.play

/**
 * Marks the Play connection API that may still change.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalSednaApi

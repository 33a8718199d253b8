/*
 * Marks a Callable as a job type for the executor task package.
 */
package executor.task

import java.util.concurrent.Callable

interface CallableJob<T> : Callable<T>

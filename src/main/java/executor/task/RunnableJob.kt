/*
 * Marks a Runnable as a job type for the executor task package.
 */
package executor.task

interface RunnableJob : Runnable

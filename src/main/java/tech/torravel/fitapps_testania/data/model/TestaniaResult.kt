/*
 * Outcome of loading a flow: valid, a fallback default with its cause, or only the error.
 */
package tech.torravel.fitapps_testania.data.model

interface TestaniaResult {
    data class ValidFlow(val testaniaFlow: TestaniaFlowApiModel) : TestaniaResult
    data class DefaultFlow(val testaniaFlow: TestaniaFlowApiModel, val exception: Throwable) : TestaniaResult
    data class InvalidFlow(val exception: Throwable) : TestaniaResult
}

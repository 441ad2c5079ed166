package com.prirelor.dkcore.use

import com.prirelor.dkcore.api.calls.SaveScoutProfileAnswer

/**
 * The call is a constructor default so a replacement can be injected.
 */
class SaveScoutProfileAnswerUseCaseImpl(
    private val saveScoutProfileAnswer: SaveScoutProfileAnswer = SaveScoutProfileAnswer()
) : SaveScoutProfileAnswerUseCase {

    /**
     * Invoke the SaveScoutProfileAnswer call.
     * @param questionKey
     * The question key we will need to communicate with back-end schema and responses, a list of String
     * that represent whatever value we might be sending to the back-end.
     * @return None
     */
    override suspend operator fun invoke(
        questionKey: String,
        responses: List<String>
    ) {
        // Passes both arguments through unchanged; an empty responses list is forwarded as is, and
        // any failure from the call reaches the caller.
        saveScoutProfileAnswer.execute(questionKey, responses)
    }
}

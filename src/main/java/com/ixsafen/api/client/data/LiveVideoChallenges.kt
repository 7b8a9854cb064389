/*
 * Models an optional response holding an id and a list of live-video challenges; each challenge
 * decodes into a recite variant with integer query or a movement variant with string query.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LiveVideoChallenges(
    val data: LiveVideoChallengesData? = null
) {
  @Serializable
  sealed class LiveVideoChallenge {
    abstract val type: String
    abstract val query: Any

    @Serializable
    @SerialName("recite")
    data class ReciteQuery @JvmOverloads constructor(
        override val query: List<Int>,
        @Transient override val type: String = "recite",
    ) : LiveVideoChallenge()

    @Serializable
    @SerialName("movement")
    data class MovementQuery @JvmOverloads constructor(
        override val query: String,
        @Transient override val type: String = "movement",
    ) : LiveVideoChallenge()
  }

  @Serializable
  data class LiveVideoChallengesData(
      val id: String? = null,
      val challenge: List<LiveVideoChallenge>? = null
  )
}

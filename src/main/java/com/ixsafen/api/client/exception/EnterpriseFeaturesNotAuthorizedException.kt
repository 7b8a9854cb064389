package com.ixsafen.api.client.exception

/** The token grants no enterprise features. */
class EnterpriseFeaturesNotAuthorizedException : Exception("Enterprise features are not authorized for this token")

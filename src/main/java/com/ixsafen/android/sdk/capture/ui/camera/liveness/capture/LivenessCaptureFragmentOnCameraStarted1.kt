package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

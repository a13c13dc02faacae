// Stand-in for com.google.firebase.ktx.Firebase of firebase-common-ktx, which no registry serves:
// the entry point that the project's Firebase extensions hang on.
package com.google.firebase.ktx

object Firebase

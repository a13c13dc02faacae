// Stand-in for the identity-verification SDK's SNSModule, which no registry serves.
package com.ixrevan.sns.core

/**
 * An optional part of the verification flow, such as the face check.
 */
abstract class SNSModule

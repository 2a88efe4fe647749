// Stand-in for the Firebase Cloud Messaging remote message: carries nothing.
package com.google.firebase.messaging;

public class RemoteMessage {
}

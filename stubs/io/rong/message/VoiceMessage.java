// Stand-in for RongCloud's VoiceMessage: only its message tag is read.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("RC:VcMsg")
public class VoiceMessage {
}

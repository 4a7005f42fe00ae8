// Stand-in for RongCloud's TextMessage: only its message tag is read.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("RC:TxtMsg")
public class TextMessage {
}

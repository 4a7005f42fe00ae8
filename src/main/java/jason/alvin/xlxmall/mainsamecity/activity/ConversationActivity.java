/*
 * Opens an instant-messaging conversation with RongIM and shows it in a ConversationFragment. When
 * source is "personal", onCreate takes the target id, title and conversation type from extras, and
 * otherwise from the intent's data URI. It then sets the toolbar title and passes the intent to
 * handleIntent. handleIntent either adds the fragment at once through showConversation or connects
 * first with the token saved in the "chat" preferences, and the connect success callback then adds
 * the fragment. A progress dialog covers the connect, and a global typing-status listener turns
 * remote typing into STATE_* messages for mHandler until onDestroy removes it.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public class ConversationActivity extends AppCompatActivity
{
    private String TAG = ConversationActivity.class.getSimpleName();
    private String title = "";
    /**
     * Set only when the data URI carries isFromPush=true, and the connect success callback then
     * refreshes the title.
     */
    private boolean pushedFromNotification = false;
    ProgressDialog progressDialog;
    /**
     * Receives the STATE_* codes from the typing listener; its callback breaks on every code and
     * returns false.
     */
    Handler mHandler;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    String mTargetId;

    private ConversationFragment conversationFragment;

    Conversation.ConversationType mConversationType;
    /**
     * Message codes sent to mHandler: no one typing, text input, voice input.
     */
    public final static int STATE_NONE = 0;
    public final static int STATE_TYPING = 1;
    public final static int STATE_TALKING = 2;
    private final String sendingHint = "对方正在输入...";
    private final String talkingHint = "对方正在讲话...";
    private SharedPreferences sp;
    /**
     * Overwritten from the intent in onCreate; may become null, which the typing listener then
     * treats as not "conversationlist".
     */
    private String source="conversationlist";

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_conversation );
        ButterKnife.bind( this );
        StatusBarUtils.setColor( this,getResources().getColor( R.color.colorGreen ),1 );

        // toolbar is a ButterKnife-bound field, so this must come after ButterKnife.bind or
        // toolbar would be null.
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowTitleEnabled( false );
        toolbar.setNavigationOnClickListener( new ConversationBackClickListener( this ) );

        sp=getSharedPreferences( "chat",MODE_PRIVATE );
        progressDialog=new ProgressDialog( this );
        Intent intent=getIntent();
        // Selects where the ids come from: "personal" reads extras, and anything else, null
        // included, reads the data URI.
        source=intent.getStringExtra( "source" );
        if( "personal".equals( source ) ){
            mTargetId=intent.getStringExtra( "userid" );
            title=intent.getStringExtra( "title" );
            mConversationType=Conversation.ConversationType.PRIVATE;
        }
        else{
            // Without a data URI, onCreate stops here, so the title, intent handling, handler and
            // typing listener are all skipped.
            if( intent== null || intent.getData() == null ) return;
            mTargetId=intent.getData().getQueryParameter( "targetId" );
            title=intent.getData().getQueryParameter( "title" );
            // The last path segment names the type, so a URI ending in /conversation/private gives
            // PRIVATE. Locale.US keeps the upper-casing independent of the device language, and
            // valueOf throws IllegalArgumentException for a name that is not a ConversationType.
            mConversationType=Conversation.ConversationType.valueOf( intent.getData().getLastPathSegment().toUpperCase( Locale.US ) );
            // A target id of "10000" also ends onCreate here, with the same steps skipped.
            if( mTargetId!=null && mTargetId.equals("10000") ){
                return;
            }
        }
        updateTitle( mTargetId );
        handleIntent( intent );
        mHandler=new Handler( new Handler.Callback()
        {
            @Override
            public boolean handleMessage( Message msg )
            {
                switch( msg.what ){
                    case STATE_NONE:
                        break;
                     case STATE_TYPING:
                        break;
                     case STATE_TALKING:
                        break;
                }
                return false;
            }
        } );

        // The listener is static on RongIMClient, so onDestroy clears it again.
        RongIMClient.setTypingStatusListener( new RongIMClient.TypingStatusListener()
        {
            @Override
            public void onTypingStatusChanged( Conversation.ConversationType type,String targetId,Collection<TypingStatus> typingStatusSet )
            {
                // A typing state is forwarded only when source is "conversationlist", the type is
                // PRIVATE and at least one user is typing. Every other case, a null source
                // included, sends STATE_NONE.
                int count = typingStatusSet.size();
                Log.e("ewq","all:"+count);
                // count表示当前会话中正在输入的用户数量
                if ("conversationlist".equals( source ) && type.equals(Conversation.ConversationType.PRIVATE) && count > 0) {
                    Iterator iterator = typingStatusSet.iterator();
                    // Only the first entry of the set is used, even when several users are typing.
                    TypingStatus typingStatus =
                            (TypingStatus) iterator.next();
                    String objectName = typingStatus.getTypingContentType();
                    Log.e("ewq","objectName:"+objectName);
                    Message msg = Message.obtain();
                    // The content type is matched against the MessageTag value declared on the
                    // TextMessage and VoiceMessage classes.
                    if (objectName.equals( TextMessage.class.getAnnotation( MessageTag.class ).value())) { // 判断对方的输入状态是“文本”
                        msg.what= STATE_TYPING;
                    } else if (objectName.equals( VoiceMessage.class.getAnnotation( MessageTag.class ).value())) { // 判断对方的输入状态是“语音”
                        msg.what= STATE_TALKING;
                    } else {
                        msg.what= STATE_NONE;
                    }
                    mHandler.sendMessage(msg);
                } else {
                    // 当前会话没有用户正在输入
                    Message msg = Message.obtain();
                    msg.what= STATE_NONE;
                    mHandler.sendMessage(msg);
                }
            }
        } );
    }

    /**
     * 处理打开聊天对话页面的各种情况
     */
    private void handleIntent( Intent intent )
    {
        // The source extra is read again here; only "personal" takes this branch, where the data
        // URI is never consulted.
        if ( "personal".equals( intent.getStringExtra( "source" ))) { // 从个人页跳转过来的
            // When disconnected, the progress dialog shows and connectFromPush runs 300 ms later
            // on the main thread; otherwise the fragment is added at once.
            if( RongIM.getInstance().getCurrentConnectionStatus().equals( RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED ) ){
                if( progressDialog!=null ) if( !progressDialog.isShowing() ) progressDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectFromPush();
                    }
                }, 300);

            } else{
                showConversation( mConversationType,mTargetId );
            }

        } else { // 从外面跳转过来的
            if ( intent != null && intent.getData() != null) {
                Log.d( "ewq","isPushMessage: ---------intent不为空" );
                // Counts as a push only when the URI has the rong scheme and carries an isFromPush
                // query parameter.
                if ( intent.getData().getScheme().equals( "rong" ) && intent.getData().getQueryParameter( "isFromPush" ) != null) {
                    Log.d( "ewq","isPushMessage: ---------推送过来的消息" );
                    // isFromPush=true always reconnects, without checking the current connection
                    // status.
                    if( intent.getData().getQueryParameter( "isFromPush" ).equals( "true" ) ){
                        if ( progressDialog != null )
                            if ( !progressDialog.isShowing() )
                                progressDialog.show();
                        pushedFromNotification=true;
                        connectFromPush();
                    } else{
                        // For any other isFromPush value, paths containing conversation/system
                        // neither connect nor add a fragment, whatever the connection status.
                        if( RongIM.getInstance().getCurrentConnectionStatus().equals( RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED ) ){
                            if( progressDialog!=null ) if( !progressDialog.isShowing() ) progressDialog.show();
                            if (!intent.getData().getPath().contains("conversation/system"))
                                connectFromPush();
                        } else{
                            if( !intent.getData().getPath().contains("conversation/system") ){
                                showConversation( mConversationType,mTargetId );
                            }
                        }
                    }
                } else {
                    Log.d( "ewq","isPushMessage: ---------不是推送过来的消息" );
                    if( RongIM.getInstance().getCurrentConnectionStatus().equals( RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED ) ){
                        if( progressDialog!=null ) if( !progressDialog.isShowing() ) progressDialog.show();
                        // After 300 ms, a background thread disconnects while the main thread
                        // connects with the saved token. Unlike connectFromPush, this path passes
                        // an empty token on as well.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new Thread( new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        RongIMClient.getInstance().disconnect(true);
                                    }
                                } ).start();
                                String token=sp.getString( "conversation_token","" );
                                connectWithToken(token);
                            }
                        }, 300);
                    } else{
                        showConversation( mConversationType,mTargetId );
                    }
                }
            } else {
                Log.d( "ewq","isPushMessage: ---------intent为空" );
            }
        }
    }

    /**
     * 使用保存的会话令牌连接融云
     */
    final void connectFromPush()
    {
        // Connects only with a non-empty saved token; with an empty one it only logs.
        String token=sp.getString( "conversation_token","" );
        if ( !token.equals( "" ) ) {
            Log.e( "ewq","push3" );
            connectWithToken(token);
        }
        else Log.e( "ewq","push2" );
    }

    private void connectWithToken( String token )
    {
        // Every callback dismisses the progress dialog, and only onSuccess adds the fragment.
        RongIM.connect( token,new RongIMClient.ConnectCallback()
        {
            @Override
            public void onSuccess( String s )
            {
                if( progressDialog!=null ) progressDialog.dismiss();
                Log.e( "ewq","onSuccess" );

                showConversation( mConversationType,mTargetId );
                // Runs only for screens opened from a push notification.
                if( pushedFromNotification ) updateTitle( (TextUtils.isEmpty( title ) ? s : title) );
                Log.d( TAG,"--onSuccess-- "+s );
            }
            @Override
            public void onError( RongIMClient.ErrorCode errorCode )
            {
                if( progressDialog!=null ) progressDialog.dismiss();
                Log.e( "ewq","onError"+errorCode.getMessage() );
                Log.d( TAG,"--onError-- ,errorCode: "+errorCode.getValue() );
            }
            @Override
            public void onTokenIncorrect()
            {
                if( progressDialog!=null ) progressDialog.dismiss();
            }
        } );
    }

    final void showConversation( Conversation.ConversationType mConversationType,String targetId )
    {
        // Each call adds a new fragment to rong_content rather than replacing one, so a second
        // call stacks another conversation view.
        conversationFragment=new ConversationFragment();
        Uri uri=Uri.parse( "rong://"+getApplicationInfo().packageName ).buildUpon()
                .appendPath( "conversation" )
                .appendPath( mConversationType.getName().toLowerCase() )
                .appendQueryParameter( "targetId",targetId )
                .build();
        conversationFragment.setUri( uri );

        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        transaction.add( R.id.rong_content,conversationFragment );
        // commitAllowingStateLoss lets this run from the asynchronous connect callback even after
        // the activity state has been saved, where commit would throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The toolbar text depends on the title field: a non-empty title is shown as is, and a null or
     * empty title clears the text.
     */
    final void updateTitle( String targetId )
    {
        if ( !TextUtils.isEmpty( title ) ) {
            if ( title.equals( "" ) ) {
                if ( !TextUtils.isEmpty( targetId ) ) {
                    UserInfo userInfo=RongUserInfoManager.getInstance().getUserInfo( targetId );
                    if ( null != userInfo )
                        toolbarTitle.setText( userInfo.getName() );
                }
            } else
                toolbarTitle.setText( title );
        } else
            toolbarTitle.setText( "" );
    }

    @Override
    protected void onDestroy()
    {
        // Removes the global listener so it no longer posts to this activity's handler after
        // destruction.
        RongIMClient.setTypingStatusListener(null);
        super.onDestroy();
    }

    private void hideKeyboard()
    {
        InputMethodManager imm=(InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
        // Hides the soft keyboard only when the input method is active and a focused view with a
        // window token exists.
        if ( imm.isActive() && getCurrentFocus()!=null ) {
            if ( getCurrentFocus().getWindowToken()!=null ) {
                imm.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS );
            }
        }
    }

    /**
     * Bound by ButterKnife.bind in onCreate, like toolbarTitle.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

}

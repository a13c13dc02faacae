/*
 * Typed handle on the views of the fragment_chat layout and on the ChatViewModel bound to them.
 * The static inflate and bind methods build the binding from R.layout.fragment_chat through
 * ViewDataBinding, with or without a parent and a DataBindingComponent. The forms without a
 * component pass DataBindingUtil's default one. A subclass finds the views, hands them to the
 * constructor and implements setViewModel, and getViewModel reads back the stored field.
 */
package com.ralmedor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.chat.ChatViewModel;
import com.ralmedor.chat.R;

/**
 * Base for the fragment_chat layout, shared by the chat tab and the tab-less chat. Every view field
 * is set once in the constructor and never reassigned.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivCancelRecord;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSendRecord;

  @NonNull
  public final ImageView ivVoiceRecord;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvOperatorStatus;

  @NonNull
  public final TextView tvOrderTracking;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View vKeyboardDispatcher;

  @NonNull
  public final LinearLayout vgAudioRecord;

  @NonNull
  public final LinearLayout vgQuote;

  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * located in the inflated tree, so the constructor only stores them.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivAttachment, ImageView ivCancelRecord, ImageView ivPhoto,
      ImageView ivSend, ImageView ivSendRecord, ImageView ivVoiceRecord,
      ConstraintLayout rootView, RecyclerView rvChat, TextView tvBack, TextView tvLogOut,
      TextView tvOperatorStatus, TextView tvOrderTracking, TextView tvTimer,
      View vKeyboardDispatcher, LinearLayout vgAudioRecord, LinearLayout vgQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivAttachment = ivAttachment;
    this.ivCancelRecord = ivCancelRecord;
    this.ivPhoto = ivPhoto;
    this.ivSend = ivSend;
    this.ivSendRecord = ivSendRecord;
    this.ivVoiceRecord = ivVoiceRecord;
    this.rootView = rootView;
    this.rvChat = rvChat;
    this.tvBack = tvBack;
    this.tvLogOut = tvLogOut;
    this.tvOperatorStatus = tvOperatorStatus;
    this.tvOrderTracking = tvOrderTracking;
    this.tvTimer = tvTimer;
    this.vKeyboardDispatcher = vKeyboardDispatcher;
    this.vgAudioRecord = vgAudioRecord;
    this.vgQuote = vgQuote;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views catch
   * up on the next executeBindings pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component; attachToRoot decides whether the inflated view is
   * added to root or only uses it for layout parameters.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * For a view already inflated from fragment_chat; it uses the default component, like the
   * inflate overloads.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_chat, whose binding class
    // extends this one.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}

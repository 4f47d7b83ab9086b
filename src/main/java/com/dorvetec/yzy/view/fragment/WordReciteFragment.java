/*
 * Recite page for a textbook word that reports each answer to the host only once. acceptScore lets
 * the first score through and disables speechHelper. onScored then marks the word right or wrong
 * and posts the matching answer message.
 */
package com.dorvetec.yzy.view.fragment;

import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.response.WordListByNum;

/**
 * 背诵记单词（WordReciteActivity）：看词义说出单词，按单词打分。
 * 读对发 4370；读错先 setIsRight(1) 再发 4371，宿主据此把单词重新插入队列。
 */
public class WordReciteFragment extends WordScoreFragment {

    /**
     * 每页只评一次：宿主按 4370/4371 计对错数
     */
    private boolean answered = false;

    public WordReciteFragment() {
        super(true);
    }

    public static WordReciteFragment newIntence(WordListByNum word, String resourceId, String homeworkid, String booknum) {
        return withBookWord(new WordReciteFragment(), word, resourceId, homeworkid, booknum);
    }


    @Override
    protected boolean acceptScore() {
        if (answered) {
            return false;
        }
        // answered is set before anything is shown, so any later score is dropped by setResult
        // before display or upload.
        answered = true;
        speechHelper.setEnabled(false);
        return true;
    }

    @Override
    protected void onScored(boolean pass) {
        if (pass) {
            bookWord.setIsRight(0);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);
        } else {
            // 宿主把 isRight==1 的单词重新插入队列
            bookWord.setIsRight(1);
            // A wrong answer sets the false count to 1 along with isRight 1.
            bookWord.setFalseNum(1);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
        }
    }
}

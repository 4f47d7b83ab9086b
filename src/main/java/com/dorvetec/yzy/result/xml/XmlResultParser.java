/*
 * Walks the string once with a pull parser and keeps three pieces of state: whether it is inside
 * rec_paper, the Result once created, and the sentence that is currently open. Each start tag is
 * tested in a fixed order, and the end tags of sentence and rec_paper clear their state. Null
 * comes back for empty input, for XML with no matching total element, and whenever the parser
 * throws.
 */
package com.dorvetec.yzy.result.xml;

import android.text.TextUtils;
import android.util.Xml;

import com.dorvetec.yzy.result.Result;
import com.dorvetec.yzy.result.entity.Sentence;
import com.dorvetec.yzy.result.entity.Word;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * Parses the XML of an iFlytek speech evaluation (result_level "complete"). The total comes from
 * the element inside rec_paper (read_chapter, read_sentence or read_word); every sentence element
 * there becomes a Sentence, and every word element inside a sentence becomes a Word. Words the
 * engine marks as silence or filler (dp_message 16 / 32, content "sil" or "fil") are skipped.
 * Returns null when the text is not such a result.
 */
public class XmlResultParser {

    public Result parse(String xml) {
        if (TextUtils.isEmpty(xml)) {
            return null;
        }
        Result result = null;
        Sentence sentence = null;
        // The total element is accepted only while inside rec_paper; the same names outside it are
        // ignored.
        boolean inRecPaper = false;
        try {
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(new StringReader(xml));
            int eventType = pullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = pullParser.getName();
                    if ("rec_paper".equals(name)) {
                        inRecPaper = true;
                    } else if (inRecPaper && result == null
                            && ("read_chapter".equals(name) || "read_sentence".equals(name) || "read_word".equals(name))) {
                        // Created only while result is null, so the first matching element
                        // supplies the total and later ones are ignored.
                        result = new Result();
                        // getFloat turns a missing or non-numeric attribute into 0.
                        result.total_score = getFloat(pullParser, "total_score");
                        result.content = pullParser.getAttributeValue(null, "content");
                        result.is_rejected = "true".equals(pullParser.getAttributeValue(null, "is_rejected"));
                        result.sentences = new ArrayList<>();
                    } else if (result != null && "sentence".equals(name)) {
                        // Sentences that appear before the total element are skipped, because
                        // result is still null then.
                        sentence = new Sentence();
                        sentence.setContent(pullParser.getAttributeValue(null, "content"));
                        sentence.setTotal_score(getFloat(pullParser, "total_score"));
                        result.sentences.add(sentence);
                    } else if (sentence != null && "word".equals(name)) {
                        String content = pullParser.getAttributeValue(null, "content");
                        String dpMessage = pullParser.getAttributeValue(null, "dp_message");
                        // A word is dropped if either test matches, its content or its dp_message.
                        // A word with no content attribute is kept, with null content.
                        if (!"sil".equals(content) && !"fil".equals(content)
                                && !"16".equals(dpMessage) && !"32".equals(dpMessage)) {
                            Word word = new Word();
                            word.setContent(content);
                            word.setTotal_score(getFloat(pullParser, "total_score"));
                            sentence.getWords().add(word);
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    String name = pullParser.getName();
                    if ("sentence".equals(name)) {
                        // Clearing the sentence here keeps a stray word outside any sentence from
                        // being added to the previous one.
                        sentence = null;
                    } else if ("rec_paper".equals(name)) {
                        inRecPaper = false;
                    }
                }
                eventType = pullParser.next();
            }
        } catch (Exception e) {
            // Any parse error discards whatever was built so far.
            e.printStackTrace();
            return null;
        }
        return result;
    }

    private float getFloat(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        // Examples: null or "" gives 0, "4.5" gives 4.5f, "abc" gives 0.
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}

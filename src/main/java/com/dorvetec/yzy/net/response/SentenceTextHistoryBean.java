/*
 * A plain record of nine public String fields (ids, scores and times). Unlike its neighbours, it
 * does not extend ResponseBase.
 */
package com.dorvetec.yzy.net.response;

public class SentenceTextHistoryBean {
    public String avg_score;

    public String batch_id;

    public String batch_number;//次数

    public String create_datetime;

    public String exampaper_id;

    public String resource_bundle_id;//资源包

    public String score;

    public String user_id;//userid

    public String create_time;


}

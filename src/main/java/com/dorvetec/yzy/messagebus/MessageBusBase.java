/*
 * Holds the integer event codes shared through MessageBus, grouped by feature area; a sender
 * passes one as the eventCode of an EventCenter posted with postMsgToUIModel. Most codes are hex
 * values in the 0x1050 to 0x1120 range, a few are written in decimal, and within each block the
 * order does not follow the value. Every value listed here is distinct, so a new code must be
 * checked against all of them, decimal entries included, rather than taken as the next number in
 * its block.
 */
package com.dorvetec.yzy.messagebus;

/**
 * 消息总线的消息枚举的代码
 */

public interface MessageBusBase {

	/**
	 * 程序初始化前期的消息
	 */
	int MESSAGE_TYPE_USER_INFO_CHANGED = 0x1050;				//用户信息改变事件
	int EVENT_SELECT_PIC_SUCCESS_CODE = 0x1051;					//照片挑选成功事件
	int MESSAGE_TYPE_SCAN_SUCCESS= 0x1052;						//对扫描成功.
	int MESSAGE_TYPE_SELECT_WORD_PRACTICE= 0x1053;						//单词训练选择单元成功
	/**
	 * Written in decimal: 4180 is 0x1054, so it sits between 0x1053 above and 0x1058 below and no
	 * hex code may reuse 0x1054.
	 */
	int EVENT_UPLOAD_AVATAR_CODE = 4180;

	/**
	 * 程序初始化前期的消息
	 */
	int MESSAGE_TYPE_SCREEN_OFF= 0x1058;						//屏幕切换消息
	/**
	 * Values in this block run out of order (0x1058, 0x1069, 0x1068, 0x1064 and so on), so the
	 * highest free number cannot be read off the last line.
	 */
	int MESSAGE_TYPE_TIME_END= 0x1069;						//计时结束消息.
	int MESSAGE_TYPE_WAITTINGTIME_AND_RECRODINGTIME= 0x1068;						//得到等待和录音时间消息.
	int MESSAGE_TYPE_BOFANGYUANYIN= 0x1064;						//播放原音消息.
	int MESSAGE_TYPE_CHANGEFRAGMENT= 0x1065;						//切换了fragment消息.
	int MESSAGE_TYPE_CHANGE_AVATAR= 0x1066;						//修改头像消息.
	int MESSAGE_TYPE_SEND_UNITID= 0x1067;						//发送unitid和单元名称消息.
	/**
	 * Written in decimal: 4245 is 0x1095, which falls in the 0x1080 to 0x1099 range below and is
	 * taken by no other code there.
	 */
	int MESSAGE_TYPE_SEND_UNITID_WORD_REGISTER = 4245;//注册页unitid

	/**
	 * 单词.
	 */
	int MESSAGE_TYPE_SEND_WORD_PAGER_NUM= 0x1063;						//发送跳转到练读训练选择单元页面的消息.
	int MESSAGE_TYPE_SELECT_WORDUNIT_NUMBER_LIANDU= 0x1062;				//选择训练单元中的单元

	/**
	 * Y教室选择班级频道
	 */
	int TIJIAOCHENGGONG = 0x1081;										//提交成功.

	int MESSAGE_TYPE_ADD_CLASS_SUCCEED= 0x1080;							//添加班级成功.
	int MESSAGE_TYPE_START_RECORD = 0x1082;								//自由说发送显示录音框.
	int MESSAGE_TYPE_WAITTIME_MESSAGE= 0x1083;								//自由说发送显示等待时间.
	int MESSAGE_TYPE_SLEEP_TIME= 0x1084;
	int MESSAGE_TYPE_SEND_POSITION_AND_EXAMMOULEID= 0x1086;					//发送逻辑模块id和试题位置.
	int MESSAGE_TYPE_CHANGE_PROGRESS= 0x1087;					//改变试题的上一页，下一页和录音按钮。
	int MESSAGE_TYPE_CHANGEPAGE = 0x1088;											//改变页码
	int MESSAGE_TYPE_LIKESUBMIT = 0x1089;											//模拟测试提交
	int MESSAGE_TYPE_SCORING_SUCCESS = 0x1085;											//评测上传成功
	int MESSAGE_TYPE_LIKESUBMIT_SUCCEED = 0x1090;											//模拟测试提交成功
	int MESSAGE_TYPE_START_CHOSEQUES = 0x1091;										//开始根据题号来修改试题和选项

	int MESSAGE_TYPE_START_RECORDQUES = 0x1092;										//根据被点击题号来显示录音框
	int MESSAGE_TYPE_STOP_CHOSEQUES = 0x1093;										//停止根据录音数，来修改自由说的试卷
	int MESSAGE_TYPE_STOP_RECORDQUES = 0x1094;										//根据被点击题号来显示录音框
	int MESSAGE_TYPE_SEND_FINNISH = 0x1096;											//跳转到已完成页
	int MESSAGE_PAY_SUCCEED = 0x1097;											//支付成功
	int MESSAGE_ISSHOW_TRANSLATE = 0x1099;											//是否显示中文翻译
	int MESSAGE_CHANGE_TVSIZE = 0x1098;												//改变字体大小
	/**
	 * Together with 0x1071 to 0x1079 below, this fills the gap between 0x1069 and 0x1080.
	 */
	int MESSAGE_TYPE_SEND_VIDEOTIME = 0x1070;											//发送视频播放时间
	int MESSAGE_TYPE_SEND_TIMUTIME = 0x1071;											//发送是否是否提交和返回的消息

	int MESSAGE_TYPE_SSTOP_LUYIN_DATI= 0x1073;															    //答题页停止录音
	int MESSAGE_TYPE_START_DATI_TINGLILUYIN= 0x1072;															//打开听力答题录音
	int MESSAGE_TYPE_KAISHIDATIXUZETIANKONG= 0x1077;															//开始答题选择填空
	int MESSAGE_TYPE_SENDXUANZETIANKONG= 0x1076;															//点击的填空
	int MESSAGE_TYPE_PCFILETOWAVFILE_SUCCESS= 0x1075;															//评测文件转码成功
	int MESSAGE_TYPE_KEYISFANYELE= 0x1074;																		//按钮监听翻页
	int MESSAGE_TYPE_CLICK_NEXT_PAGER= 0x1079;																		//点击听力的下一页翻页监听

	int MESSAGE_TYPE_XUANZETIANKONGDTJIESHU= 0x1078;														//填空答题结束.


	/**
	 * 周计划
	 */
	int MESSAGE_CHANGE_ZHUANHUAN = 0x1106;					//点击切换

	int MESSAGE_LANGDU_AUDIO_START = 0x1107;
	int MESSAGE_LANGDU_AUDIO_STOP = 0x1108;
	int MESSAGE_PINGCE_INSENTENCE_TIME = 0x1109;


	/**
	 * 聊任务
	 */

	int MESSAGE_TYPE_SHOWCHOSE_USERNAME = 0x1100;	//显示选择用户名
	int MESSAGE_TYPE_SENDTEXT_TYPE= 0x1101;			//发送文本的类型.

	int MESSAGE_LANGDUXUNLIAN_FANYE_XIAOXI = 0x1110;	//语音朗读训练翻页消息.

	int MESSAGE_CHOSE_JUESENAME = 0x1102;			//角色扮演台词选择.

	int MESSAGE_YUANYIN_PLAY_START = 0x1103;
	int MESSAGE_YUANYIN_PLAY_STOP = 0x1104;
    int MESSAGE_YUANYIN_PLAY_COMPLETE = 0x1105;

	int MESSAGE_NO_DUIHUAMOSHI = 0x1111;//没有对话模式

	/**
	 * 词汇答题
	 */
	int MESSAGE_ANSWERS_IS_RIGHT= 0x1112;
	int MESSAGE_ANSWERS_IS_WRONG= 0x1113;
	int MESSAGE_PAGER_CHANGE_1= 0x1114;
	int MESSAGE_ANSWERS_IS_REMEMBER= 0x1115;
	int MESSAGE_ANSWERS_UN_REMEMBER= 0x1116;
	int MESSAGE_ANSWERS_IS_GONGGU= 0x1117;
	int MESSAGE_ANSWERS_UN_GONGGU= 0x1118;
	/**
	 * 词汇解锁及消失
	 */
	int MESSAGE_WORD_UNLOCK = 0x1119;
	/**
	 * In hex 0x1120 does not follow 0x1119 (that would be 0x111A), so 0x111A through 0x111F are
	 * still free.
	 */
	int MESSAGE_WORD_DISMISS = 0x1120;

}

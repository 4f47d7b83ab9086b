package daoutils;

import bean.ZGTwoQues;

import com.dorvetec.yzy.dao.DaoSession;
import com.dorvetec.yzy.dao.GreenDaoManager;
import com.dorvetec.yzy.dao.ZGTwoQuesDao;

import java.util.List;

/**
 * Data access for ZGTwoQues (subjective answers whose upload failed) through the shared greenDAO
 * session, like KGTwoUtils. Errors are printed and swallowed except in saveZGTwoQues.
 */
public class ZGTwoQuesUtils {
    private DaoSession mDaoSession;


    public ZGTwoQuesUtils (){
        // The session is taken once, when this object is built.
        mDaoSession = GreenDaoManager.getInstance().getDaoSession();
    }

    //添加
    public void saveZGTwoQues(ZGTwoQues ZGTwoQues) {
        // Exceptions from insert reach the caller.
        mDaoSession.getZGTwoQuesDao().insert(ZGTwoQues);
    }
    //获取数据
    public ZGTwoQues getZGTwoQues(String ExamInputId){
        // unique() gives null when no row has this ExamInputId and throws when more than one does.
        return mDaoSession.getZGTwoQuesDao().queryBuilder().where(ZGTwoQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
    }

    public void deleteQuestion(ZGTwoQues ZGTwoQues) {
        try {
            mDaoSession.delete(ZGTwoQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除表中所有数据
     */
    public void deleteAll() {
        try {
            mDaoSession.deleteAll(ZGTwoQues.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询表中所有数据
     * @return
     */
    public List<ZGTwoQues> queryAllQuestion() {
        // Loads every row into memory at once.
        return mDaoSession.loadAll(ZGTwoQues.class);
    }
}

package app.category;

import app.functions.Function1;

import kotlin.Unit;

// Saves the entity through its DAO and then trims old rows; kind selects which DAO is used.
public final class ProjectActionLambda implements Function1 {
    public final int kind;
    public final Object dao;
    public final Object entity;

    /**
     * The continuation argument is not used; saving and trimming run synchronously and Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object continuation) {
        switch (kind) {
            case 0:
                {
                    RecentProjectDaoImpl recentProjectDao = (RecentProjectDaoImpl) dao;
                    RecentProject recentProject = (RecentProject) entity;
                    // Saving before trimming means the trim runs over a table that already holds
                    // this entity.
                    recentProjectDao.save(recentProject);
                    recentProjectDao.trimOldProjects();
                    return Unit.INSTANCE;
                }
            // Constructors only set kind to 0 or 1, so this branch handles a SearchKeywordDaoImpl
            // with a SearchKeyword.
            default:
                {
                    SearchKeywordDaoImpl recentEntryDao = (SearchKeywordDaoImpl) dao;
                    SearchKeyword recentEntry = (SearchKeyword) entity;
                    recentEntryDao.insert(recentEntry);
                    recentEntryDao.trimOldEntries();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Each constructor pairs a DAO with its own entity type, which keeps the casts in invoke
     * valid.
     */
    public ProjectActionLambda(RecentProjectDaoImpl dao, RecentProject entity) {
        kind = 0;
        this.dao = dao;
        this.entity = entity;
    }

    public ProjectActionLambda(SearchKeywordDaoImpl dao, SearchKeyword entity) {
        kind = 1;
        this.dao = dao;
        this.entity = entity;
    }
}
